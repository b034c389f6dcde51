/*
 * Fills mapOfLists with one number's word lists: 26 raw text resources, each parsed into rows of
 * semicolon-separated fields.
 */
package com.example.jetpackadmobdemo

suspend fun loadRawData(
    number: String,
    activity: MainActivity,
    mapOfLists: MutableMap<String, List<Array<String>>>
) {
    // Raw resources are named by a letter followed by the number
    for (letter in "abcdefghijklmnopqrstuvwxyz") {
        // For number "1" this gives keys "a1" through "z1", one per letter.
        val resourceName = letter + number
        // dropLastWhile removes only trailing empty lines, so a final newline adds no row; blank
        // lines in the middle stay as one-field rows.
        val lines = activity.readRawTextFile(activity.resources.getIdentifier(resourceName, "raw", activity.packageName))
            .split("\n")
            .dropLastWhile { it.isEmpty() }
        val rows = ArrayList<Array<String>>()
        for (line in lines) {
            // Each line becomes one row of fields split on semicolons.
            rows.add(line.split(";").toTypedArray())
        }
        mapOfLists[resourceName] = rows
    }
}
