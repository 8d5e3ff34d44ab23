package icons

/**
 * Outcome of a licence activation: [app.license.SuccessState] or [app.license.FailedState].
 */
abstract class IconComposables
