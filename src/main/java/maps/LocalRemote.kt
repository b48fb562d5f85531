package maps

import android.os.Parcel
import android.os.RemoteException

/** A binder proxy: a call's arguments are written to a parcel and sent under a transaction code. */
interface LocalRemote {
    fun obtainParcel(): Parcel

    @Throws(RemoteException::class)
    fun transact(parcel: Parcel, code: Int)
}
