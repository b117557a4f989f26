/*
 * Formats a phone number in digit groups and checks a card number with the Luhn sum.
 */
package cd.shuri.smaprtpay.client.utilities

fun phoneNumberFormat(phone: String): String {
    val phoneMaxLength = phone.length
    var phoneLength = 0
    var phoneNumberFormat = ""
    // The length must be 4 plus a multiple of 3, or substring throws: "0123456789" gives "0123 456
    // 789".
    while (phoneLength < phoneMaxLength) {
        if (phoneLength == 0) {
            phoneNumberFormat = phone.substring(phoneLength, phoneLength + 4)
            phoneLength += 4
        } else {
            phoneNumberFormat += " ${phone.substring(phoneLength, phoneLength + 3)}"
            phoneLength += 3
        }
    }
    return phoneNumberFormat
}

fun validateCreditCardNumber(str: String): Boolean {
    val ints = IntArray(str.length)
    for (i in str.indices) {
        ints[i] = str.substring(i, i + 1).toInt()
    }
    // Doubles every second digit from the right and folds any result above 9 to its digit sum, so
    // 14 gives 5. For "18" this gives 2 + 8 = 10, so it passes.
    var i = ints.size - 2
    while (i >= 0) {
        var j = ints[i]
        j *= 2
        if (j > 9) {
            j = j % 10 + 1
        }
        ints[i] = j
        i -= 2
    }
    var sum = 0
    for (k in ints) {
        sum += k
    }
    return if(sum % 10 == 0) {
        true
    } else {
        false
    }
}
