package onboarding

/** What a customer's profile still lacks: the names, the phone number, both, or nothing (the complete-profile step). */
typealias ProfileStep = app.consent.ConsentFieldType
