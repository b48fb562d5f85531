package usecase

/** The profile screen's navigation use case, which the view model holds; no file calls a member of it. */
class ProfileNavigationUseCase
