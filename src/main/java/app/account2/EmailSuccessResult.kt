package app.account2

/** ChangePasswordUseCase's result when the server took the new password. */
object EmailSuccessResult : PasswordResult()
