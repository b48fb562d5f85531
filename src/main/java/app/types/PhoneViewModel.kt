package app.types

import app.scopes.TypeScope

/** A type, as the scope builder reads it: its members. */
interface PhoneViewModel {
    val memberScope: TypeScope
}
