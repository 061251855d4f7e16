/* Stand-in for a snackbar's data under a renamed name: the message it shows, with its text. */
package material

class MessageHolder(val message: Message) {
    class Message(val text: String)
}
