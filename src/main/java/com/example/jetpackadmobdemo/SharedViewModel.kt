package com.example.jetpackadmobdemo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Both values start as "1" until updated.
 */
class SharedViewModel: ViewModel() {
    // Use LiveData to hold and observe data
    private val _word_lang1 = MutableLiveData("1")
    val word_lang1: LiveData<String> get() = _word_lang1

    private val _num = MutableLiveData("1")
    val num: LiveData<String> get() = _num

    // Function to update the LiveData value
    fun updateWord1(newWord1: String) {
        // LiveData's value setter must be called on the main thread.
        _word_lang1.value = newWord1
    }

    fun updateNumber(newNumber: String) {
        _num.value = newNumber
    }
}
