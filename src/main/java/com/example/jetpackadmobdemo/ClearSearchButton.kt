/*
 * Shows a clear control for the search field, wired to the screen's shared states; clicking it
 * empties searchText and recomputes filteredList from mapOfLists through updateFilteredList.
 */
package com.example.jetpackadmobdemo

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Reading searchText.value here makes the button recompose away once the text is emptied.
 */
@Composable
fun ClearSearchButton(
    searchText: MutableState<String>,
    newNumber: MutableState<String>,
    mapOfLists: MutableMap<String, MutableList<Array<String>>>,
    filteredList: MutableState<List<Array<String>>>
) {
    // The clear button shows only while there is text; clearing also rebuilds the filtered list
    // with an empty query, keeping the current number.
    if (searchText.value.isNotEmpty()) {
        // Delete search text button
        IconButton(
            onClick = {
                searchText.value = ""
                updateFilteredList(
                    mapOfLists = mapOfLists,
                    filteredList = filteredList,
                    searchText = "",
                    newNumber = newNumber.value
                )
            },
            content = {}
        )
    }
}
