/*
 * The support form of the customer center; its client sends what the user wrote.
 */
package forms

class FormSubmitter(val client: SupportTicketClient)
