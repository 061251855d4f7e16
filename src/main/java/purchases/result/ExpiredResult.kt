package purchases.result

data class ExpiredResult(
    val obfuscatedEmail: String
): PurchaseResult() {
    override fun toString(): String = "Expired(obfuscatedEmail=$obfuscatedEmail)"
}
