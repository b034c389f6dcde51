/*
 * Handles new search input: stores it in searchText, then passes that text, mapOfLists,
 * filteredList and the current direction in newNumber to updateFilteredList.
 */
package com.example.jetpackadmobdemo

import androidx.compose.runtime.MutableState

class SearchInputHandler(
    private val searchText: MutableState<String>,
    private val newNumber: MutableState<String>,
    private val mapOfLists: Map<String, List<Array<String>>>,
    private val filteredList: MutableState<List<Array<String>>>,
) : (String) -> Unit {
    override fun invoke(input: String) {
        searchText.value = input
        updateFilteredList(
            mapOfLists,
            filteredList,
            searchText.value,
            newNumber.value
        )
    }
}
