package api

/**
 * The education-instalment service of the instalment code screen. Its view model resolves it
 * from ServiceLocator and calls no request on it yet.
 */
interface InstalmentEduApi
