/*
 * Maps one type to another, and convertAll converts each element in order into an ArrayList sized
 * in advance.
 */
package convert

interface Converter<E, T> {

    fun convert(from: E): T
    fun convertAll(fromList: List<E>): ArrayList<T> {
        val size: Int = fromList.size
        return ArrayList<T>(size).apply {
            for (element in fromList) {
                this.add(convert(element))
            }
        }
    }
}
