/*
 * Calls updateFilteredList directly on small maps, each keyed by the query's first letter plus the
 * number. Every case reads back the first field of each result row to check accent folding, the
 * 20-row limit, empty input and a missing key.
 */
package com.example.jetpackadmobdemo

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

class UpdateFilteredListTest {
    private val cafe = arrayOf("café", "han kafe", "ຮ້ານກາເຟ")
    private val cat = arrayOf("cat", "maeo", "ແມວ")
    /**
     * Starts with one row, so an empty result shows that the value was replaced.
     */
    private val filtered = mutableStateOf<List<Array<String>>>(listOf(cat))

    private fun firstFields() = filtered.value.map { it[0] }

    @Test
    fun accentsAreIgnored() {
        updateFilteredList(mapOf("c2" to listOf(cat, cafe)), filtered, "cafe", "2")
        assertEquals(listOf("café"), firstFields())
    }

    @Test
    fun atMostTwentyRows() {
        val rows = (1..25).map { arrayOf("a$it", "", "") }
        updateFilteredList(mapOf("a1" to rows), filtered, "a", "1")
        assertEquals((1..20).map { "a$it" }, firstFields())
    }

    @Test
    fun emptyInputGivesNoRows() {
        updateFilteredList(mapOf("c2" to listOf(cat)), filtered, "", "2")
        assertEquals(emptyList<String>(), firstFields())
    }

    @Test
    fun letterWithNoBucketGivesNoRows() {
        updateFilteredList(mapOf("c2" to listOf(cat)), filtered, "cat", "1")
        assertEquals(emptyList<String>(), firstFields())
    }
}
