package users

import app.user.repository.UserRepository

/** The account screen's logout: ends the session on the server and clears the kept user. */
class PhoneViewModel(private val userRepository: UserRepository) {
    suspend operator fun invoke() = userRepository.logout()
}
