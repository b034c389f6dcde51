/*
 * Adds the search results to a lazy list: every row of filteredList is drawn by the activity's
 * Cell with the current number, the NavController and the click callback.
 */
package com.example.jetpackadmobdemo

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

/**
 * Reading filteredList.value here makes a new list recompose the items.
 */
fun LazyListScope.searchResultCells(
    filteredList: MutableState<List<Array<String>>>,
    activity: MainActivity,
    navController: NavController,
    onResultClick: () -> Unit,
    newNumber: MutableState<String>
) {
    // One Cell per row of filteredList; newNumber.value is read while composing, so a change to it
    // redraws the cells.
    items(
        filteredList.value
    ) { rowWord ->
        activity.Cell(
            word = rowWord, newNumber = newNumber.value,
            navController = navController, onResultClick = onResultClick
        )
    }
}
