package app.user

/** Whether a password reset with a token went through. */
enum class EmailErrorResult { SUCCESS, FAILURE }
