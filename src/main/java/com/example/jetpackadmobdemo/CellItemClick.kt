/*
 * Stores a row's three entries in shared Constants fields before calling onResultClick, so the
 * callback sees the new word.
 */
package com.example.jetpackadmobdemo

class CellItemClick(
    private val item: Array<String>,
    private val onResultClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        Constants.wordLang1 = item[0]
        Constants.translitVal = item[1]
        Constants.wordLang2 = item[2]
        onResultClick()
    }
}
