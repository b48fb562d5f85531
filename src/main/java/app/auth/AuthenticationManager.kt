package app.auth

import app.user.repository.UserRepository

/** Tells whether a customer is signed in on this device. */
class AuthenticationManager(private val userRepository: UserRepository) {
    suspend fun isLoggedIn(): Boolean = userRepository.isLoggedIn()
}
