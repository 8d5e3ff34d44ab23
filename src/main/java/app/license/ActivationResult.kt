package app.license

/**
 * Outcome of a licence activation: [SuccessState] or [FailedState].
 */
abstract class ActivationResult
