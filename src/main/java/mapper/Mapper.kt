/*
 * One-way conversion contract, implemented by the Room and grid mappers.
 */
package mapper

/**
 * Converts one representation into another (Room rows, grid cells, role labels).
 */
interface Mapper<From, To> {
    fun map(from: From): To
}
