package unnamed

/**
 * What the login form does: log in, register a new account (step 1), or set a new password.
 */
enum class LoginType {
    login, Register, ForgetPsw
}
