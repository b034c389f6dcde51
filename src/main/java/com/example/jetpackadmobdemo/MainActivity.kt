/*
 * Shows a splash image, then one search screen where each keystroke filters rows of string arrays
 * held in a map whose keys pair a lower-case first letter with a direction value. Around the
 * filter sit a banner ad, a speak control on each row and a full-screen detail overlay. onCreate
 * starts speech and the ad SDK before composing MyApp, and onDestroy shuts speech down. Changing
 * the direction value makes SearchScreen refill the map on the IO dispatcher, while
 * SearchResultsView rebuilds the visible list through updateFilteredList from whatever the map
 * holds at that moment. Rows, the overlay and the speak controls all branch on the shared
 * Constants.selectedLanguage field, and the overlay reads its words from Constants.
 */
package com.example.jetpackadmobdemo

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.example.jetpackadmobdemo.ui.theme.JetpackAdmobDemoTheme
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.text.Normalizer
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hosts every screen as a composable member function, so each can reach the activity for
 * resources, data loading and ad display; UI state lives in Compose state created in MyApp,
 * SearchScreen and SearchResultsView, not in fields.
 */
class MainActivity : ComponentActivity() {
    companion object{
        private const val TAG="MainActivity"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Speech and the ad SDK are set up before setContent, so both are started before any
        // screen can speak or create a banner. The empty completion listener means nothing waits
        // for ad setup to finish.
        TextToSpeechManager.initialize(this)

        MobileAds.initialize(this){}

        setContent {
            JetpackAdmobDemoTheme {
                MyApp()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the initialize call in onCreate; onDestroy also runs when the activity is
        // recreated on a configuration change, after which the new onCreate initializes speech
        // again.
        TextToSpeechManager.shutDown()
    }

    /**
     * Reads the stored count, which is 0 when absent, adds one and writes it back, so the first
     * call returns 1 and the next 2. apply() writes asynchronously, so the value is returned
     * before the write reaches disk.
     */
    private fun updateLaunchCount(context: Context): Int {
        val prefs = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        val launchCount = prefs.getInt("LaunchCount", 0) + 1
        prefs.edit().putInt("LaunchCount", launchCount).apply()
        return launchCount

    }

    /**
     * Fills the screen with the splash image and hands onSplashEnd, together with this activity,
     * to waitSplashEnd from a LaunchedEffect keyed on a constant. That call therefore starts once
     * when the splash enters composition and is cancelled if the splash leaves it. The splash
     * stays up until the callback runs.
     */
    @Composable
    fun SplashScreen(onSplashEnd: () -> Unit) {

        Image(
            painter = painterResource(id = R.drawable.icon1024),
            contentDescription = "Splash Screen",
            modifier = Modifier.fillMaxSize()
        )



        // Run coroutine only on first composition
        LaunchedEffect(true) {
            waitSplashEnd(onSplashEnd,this@MainActivity)
        }
    }
    /**
     * Owns the app-level state and switches between the splash, the navigation graph and the
     * detail overlay, which is drawn over the graph rather than instead of it.
     */
    @Composable
    fun MyApp() {
        val navController = rememberNavController()
        // viewModel() resolves against the ViewModelStoreOwner in composition, here the activity,
        // so the same instance survives rotation and is the one passed into SearchScreen.
        val sharedViewModel: SharedViewModel = viewModel()
        // rememberSaveable keeps the search text across activity recreation; showDialog and
        // showSplash use plain remember and go back to their initial values when the activity is
        // recreated, so the splash shows again.
        var searchText by rememberSaveable { mutableStateOf("") }
        var showDialog by remember { mutableStateOf(false) }
        val keyboardController = LocalSoftwareKeyboardController.current

        // splash control inside composable tree
        var showSplash by remember { mutableStateOf(true) }

        if (showSplash) {
            // Clearing showSplash swaps the splash for the NavHost on the next recomposition.
            SplashScreen(onSplashEnd = {
                showSplash = false
            })
        } else {
            // Your normal UI
            NavHost(navController = navController, startDestination = "searchScreen") {
                composable("searchScreen") {
                    // The trailing lambda is SearchScreen's row-click callback, so tapping a
                    // result sets showDialog and brings up the overlay.
                    SearchScreen(navController, sharedViewModel, searchText, { searchText = it }) {
                        showDialog = true
                    }
                }
            }
        }

        // Emitted after the NavHost, so the overlay draws over the search screen, which stays
        // composed underneath and keeps its state.
        if (showDialog) {
            DetailedView {
                // The keyboard is hidden as part of dismissal, then the flag is cleared, which
                // removes the overlay on the next recomposition.
                keyboardController?.hide()
                showDialog = false
            }
        }
    }

    /**
     * Requests a fresh interstitial on each call and shows it against this activity as soon as it
     * loads; nothing is kept between calls, and a failed load ends without showing anything.
     */
    fun showInterstialAd(){
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID",AdRequest.Builder().build(),object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                interstitialAd.show(this@MainActivity)
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {

            }
        })
    }


    /**
     * Holds the direction value that selects which data is loaded and the map the rows go into.
     * The map is remembered but is not Compose state, so filling it does not itself cause
     * recomposition; the list on screen changes only when something writes filteredList in
     * SearchResultsView.
     */
    @Composable
    fun SearchScreen(navController:NavController, sharedViewModel: SharedViewModel,searchText:String,onSearchTextChange:(String)->Unit,onResultClick:()->Unit) {
        var number by remember { mutableStateOf<String>("1") }
        val mapOfLists = remember { mutableMapOf<String, List<Array<String>>>() }



        // Keyed on number, so the first composition loads direction "1", and each later change
        // cancels the running load coroutine and starts one for the new value.
        LaunchedEffect(number)  {
            loadData(mapOfLists,number)
        }

        // SearchResultsView keeps its own number state, so onNumberChange is the only path that
        // updates this copy and thereby triggers a reload.
        SearchResultsView(sharedViewModel,mapOfLists,searchText,number,  navController,
            onNumberChange = { newNumber-> number = newNumber},onResultClick= onResultClick)

    }

    /**
     * Moves loadRawData onto the IO dispatcher and suspends the caller until it returns, so the
     * main thread is not blocked; the map is filled in place rather than returned.
     */
    private suspend fun loadData(mapOfLists: MutableMap<String,List<Array<String>>>,number:String) {
        withContext(Dispatchers.IO){
            loadRawData(number,this@MainActivity,mapOfLists)
        }
    }



    /**
     * Reads the whole raw resource into one string, decoded as UTF-8, which is Kotlin's default
     * for bufferedReader. use closes the reader and the resource stream even when reading throws;
     * an unknown id throws Resources.NotFoundException from openRawResource.
     */
    fun readRawTextFile(resId: Int): String{
        val inputStream = this.resources.openRawResource(resId)
        return inputStream.bufferedReader().use { it.readText() }
    }

    /**
     * Draws the language header with the swap button, the search field, the banner and the results
     * list. All its state is remembered locally, created on first composition and kept across
     * recompositions; labels, flags, angle and the local number and text copies change afterwards
     * only through the swap handler and the field.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SearchResultsView(sharedViewModel: SharedViewModel,mapOfLists:MutableMap<String,List<Array<String>>>, initialSearchText: String,number:String,navController: NavController,onNumberChange:(String)->Unit,onResultClick:()->Unit) {
        // Holds the rows currently shown; it starts empty, and updateFilteredList keeps it at 20
        // rows or fewer.
        val filteredList = remember { mutableStateOf<List<Array<String>>>(emptyList()) }

        val label1Text = remember { mutableStateOf(Constants.language_1) }
        val label2Text = remember { mutableStateOf(Constants.language_2) }
        val leftFlag = remember { mutableStateOf(R.drawable.flag1) }
        val rightFlag = remember { mutableStateOf(R.drawable.flag2) }

        // This local state shadows the number parameter and starts at "1"; the field, the clear
        // button and the cells below all read this copy.
        val number = remember { mutableStateOf("1") }
        // Seeded from initialSearchText only on first composition; later typing stays in this
        // local state.
        val searchText = remember { mutableStateOf(initialSearchText) }

        // Each keystroke in the field below stores the text and refilters at once against the
        // map's current contents with the local number; the clear button does the same with an
        // empty string, which empties the list.
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Header Row with languages and swap
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = leftFlag.value),
                    contentDescription = null,
                    modifier = Modifier.height(24.dp)
                )


                Text(
                    text = label1Text.value,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 6.dp)
                        .wrapContentWidth(Alignment.Start),
                    style = TextStyle(fontWeight = FontWeight.Bold, fontSize = 18.sp)
                )

                // Animation for arrow rotation
                val targetAngle = remember { mutableStateOf(0f) }
                // Animates toward targetAngle over 300 ms whenever that value changes, so the
                // arrow turns smoothly instead of jumping.
                val rotationAngle by animateFloatAsState(
                    targetValue = targetAngle.value,
                    animationSpec = tween(durationMillis = 300)
                )

                // SearchToggleAction is called during composition and its result becomes the click
                // handler; it receives every state holder above, plus the map, the results and
                // onNumberChange, so the handler has access to labels, flags, angle, text and
                // direction together.
                IconButton(onClick = SearchToggleAction(onNumberChange, sharedViewModel, number, label1Text, label2Text,
                    leftFlag, rightFlag, searchText, mapOfLists, filteredList, targetAngle)) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null,
                        modifier = Modifier.rotate(rotationAngle)
                    )
                }

                Text(
                    text = label2Text.value,
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.End),
                    style = TextStyle(fontWeight = FontWeight.Bold, fontSize = 18.sp)
                )

                Image(
                    painter = painterResource(id = rightFlag.value),
                    contentDescription = null,
                    modifier = Modifier
                        .height(24.dp)
                        .padding(start = 6.dp)
                )
            }

            // Search field
            TextField(
                value = searchText.value,
                onValueChange = {
                    searchText.value = it
                    updateFilteredList(mapOfLists,filteredList, it,number.value)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 5.dp, bottom = 5.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(240, 240, 240).copy(alpha = 0f)),
                textStyle = TextStyle(color = Color.Black),
                label = { Text(text = "Type to Translate", color = Color.Gray) },
                trailingIcon = {
                    IconButton(onClick = {
                        searchText.value = ""
                        updateFilteredList(mapOfLists,filteredList, "",number.value)
                    }) {
                        Icon(
                            imageVector = Icons.Filled.Clear,
                            contentDescription = null
                        )
                    }
                },
                singleLine = true,

                colors = TextFieldDefaults.textFieldColors(
                    containerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )



            // The banner sits outside the LazyColumn, so it stays fixed between the field and the
            // list while results scroll.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                AdmobBanner(Modifier.fillMaxWidth())
            } // admobbanner ends

            // Search results list
            LazyColumn {
                // Each row is drawn by Cell with the local number, which picks the flag order.
                items(filteredList.value) { word ->

                    Cell(word,number.value,navController,onResultClick)
                }
            }
        }
    }







    /**
     * Draws one result row as two lines plus a speaker area. The array needs at least three
     * entries, since word[2] is always read: with selectedLanguage 1 and ["a","b","c"] the first
     * line shows a and b and the second c, while any other value shows a, then c and b. newNumber
     * "1" puts flag1 first; any other value puts flag2 first.
     */
    @Composable
    fun Cell(word: Array<String>,newNumber:String,navController: NavController,onResultClick:()->Unit){
        val image1=if (newNumber=="1") R.drawable.flag1 else R.drawable.flag2
        val image2=if (newNumber=="1") R.drawable.flag2 else R.drawable.flag1

        Row(modifier=Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top){
            Column(
                modifier=Modifier.padding(vertical=3.dp).weight(weight=1f).clickable(){
                    // CellItemClick returns a handler that is invoked at once with the row and the
                    // callback from MyApp that opens the overlay.
                    CellItemClick(word, onResultClick)()

                }
            ) {

                Row(modifier=Modifier.height(24.dp), verticalAlignment = Alignment.Top){
                    Image(painter=painterResource(id=image1), contentDescription = null,
                        modifier = Modifier.height(20.dp).padding(start =16.dp, top=5.dp),
                        contentScale = ContentScale.Fit
                    )
                    if (Constants.selectedLanguage == 1) {
                        Text(
                            text = word[0],
                            modifier = Modifier.padding(start = 8.dp),
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = word[1],
                            modifier = Modifier.padding(start = 8.dp),
                            color = Color.Gray,
                            fontWeight = FontWeight.Bold
                        )
                    } else {
                        Text(
                            text = word[0],
                            modifier = Modifier.padding(start = 8.dp),
                            fontWeight = FontWeight.Bold
                        )
                    }
                }


                // Second Row
                Row(modifier = Modifier.height(24.dp),
                    verticalAlignment = Alignment.Top) {


                    Image(
                        painter = painterResource(id = image2),
                        contentDescription = null,
                        modifier = Modifier.height(20.dp).padding(start=40.dp, top=5.dp),
                        contentScale = ContentScale.Fit
                    )

                    if (Constants.selectedLanguage == 1) {
                        Text(
                            text = word[2],
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }else{
                        Text(
                            text = word[2],
                            modifier = Modifier.padding(start = 8.dp)
                        )
                        Text(
                            text = word[1],
                            modifier = Modifier.padding(start = 8.dp),
                            color = Color.Gray,
                            fontWeight = FontWeight.Bold
                        )
                    }



                }

                // The divider sits inside the text column, so it spans the text but not the
                // speaker area.
                Divider()

            }

            // Speaker Icon in Second Column
            Column(
                modifier = Modifier
                    .padding(vertical = 3.dp)
                    .width(50.dp)
                    .height(48.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The speaker area is clickable with no ripple whatever the language,
                        // though its icon is drawn only when selectedLanguage is 1.
                        CellSpeakAction(word)()
                    } ,// Make it clickable too
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                if (Constants.selectedLanguage == 1) {
                    Icon(
                        imageVector = Icons.Filled.VolumeUp,
                        contentDescription = "Speaker",
                        modifier = Modifier
                            .size(35.dp)
                            .padding(end = 5.dp)
                    )
                }
            }

        }
    }


    /**
     * Decomposes to NFD and removes every Unicode mark character, so "é" becomes "e". \p{M} covers
     * marks of all scripts, a wider set than the combining-diacritics block that normalizeString
     * strips.
     */
    private fun normalizeText(text: String): String {
        val normalized = Normalizer.normalize(text, Normalizer.Form.NFD)
        return normalized.replace(Regex("\\p{M}"), "")
    }



    /**
     * AndroidView runs the factory once, with the context, when the view is first created; with no
     * update block, the banner view is not touched on recomposition.
     */
    @Composable
    fun AdmobBanner(modifier: Modifier = Modifier){
        AndroidView(factory= { AdmobBannerFactory()(it) },
            modifier=Modifier.fillMaxWidth()
        )
    }


    /**
     * Full-screen overlay with a back button that calls onDismiss and two tappable word cards,
     * each under a flag. selectedLanguage 1 puts flag1 on top and flag2 below, and any other value
     * swaps them; the top card always shows wordLang1 and the bottom one wordLang2.
     */
    @Composable
    fun DetailedView(onDismiss: () -> Unit) {
        // Paired with fillMaxSize below, this background covers the search screen drawn beneath.
        val backgroundColor = Color(0xFFE0E0E0)
        val leftFlag = if (Constants.selectedLanguage == 1) R.drawable.flag1 else R.drawable.flag2
        val rightFlag = if (Constants.selectedLanguage == 1) R.drawable.flag2 else R.drawable.flag1

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor),
        ) {
            // The Material 2 IconButton, Text and Icon are used here by full name, next to the
            // Material 3 versions imported for the rest of the file.
            androidx.compose.material.IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(16.dp)
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null
                )
            }

            Spacer(modifier = Modifier.height(30.dp))

            Image(
                painter = painterResource(id = leftFlag),
                contentDescription = null,
                modifier = Modifier
                    .height(70.dp)
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.height(30.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Tapping anywhere on the card runs SpeakWordLang1 with no ripple; clickable
                    // comes before padding, so the padded area also takes taps.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White, RoundedCornerShape(10.dp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { SpeakWordLang1() }
                            .padding(vertical = 12.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The transliteration goes under wordLang1 only when selectedLanguage is
                        // 1; the bottom card shows it only for 2, so any other value shows it on
                        // neither card.
                        if (Constants.selectedLanguage == 1) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                androidx.compose.material.Text(
                                    text = Constants.wordLang1,
                                    color = Color.Black,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                androidx.compose.material.Text(
                                    text = Constants.translitVal,
                                    color = Color.Gray,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        } else {
                            androidx.compose.material.Text(
                                text = Constants.wordLang1,
                                color = Color.Black,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    // The icon is on the top card when selectedLanguage is not 1 and on the bottom
                    // card only when it is 1, so exactly one card shows it. It overlays the right
                    // end of the row and has no click handler, so taps on it reach the row.
                    if (Constants.selectedLanguage != 1) {
                        androidx.compose.material.Icon(
                            imageVector = Icons.Filled.VolumeUp,
                            contentDescription = "Speaker",
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 15.dp)
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(30.dp))

            Image(
                painter = painterResource(id = rightFlag),
                contentDescription = null,
                modifier = Modifier
                    .height(70.dp)
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.height(30.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White, RoundedCornerShape(10.dp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { SpeakWordLang2() }
                            .padding(vertical = 12.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Mirrors the top card with the languages reversed, adding the
                        // transliteration only for selectedLanguage 2.
                        if (Constants.selectedLanguage == 2) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                androidx.compose.material.Text(
                                    text = Constants.wordLang2,
                                    color = Color.Black,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                androidx.compose.material.Text(
                                    text = Constants.translitVal,
                                    color = Color.Gray,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        } else {
                            androidx.compose.material.Text(
                                text = Constants.wordLang2,
                                color = Color.Black,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    if (Constants.selectedLanguage == 1) {
                        androidx.compose.material.Icon(
                            imageVector = Icons.Filled.VolumeUp,
                            contentDescription = "Speaker",
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 15.dp)
                        )
                    }
                }
            }
        }
    } // detailed View

}

/**
 * Decomposes to NFD and deletes each run of characters from the combining diacritical marks block,
 * so "Café" becomes "Cafe"; marks outside that block stay in place. The pattern is compiled again
 * on each call.
 */
private fun normalizeString(string: String): String {
    val normalized = Normalizer.normalize(string, Normalizer.Form.NFD)
    val pattern = "\\p{InCombiningDiacriticalMarks}+"
    return Pattern.compile(pattern).matcher(normalized).replaceAll("")
}
// search according to the words user types and filter them accordingly

fun updateFilteredList(
    mapOfLists: Map<String, List<Array<String>>>,
    filteredList: MutableState<List<Array<String>>>,
    searchText: String,
    newNumber: String
) {
    // Both the input and each row's first column go through normalizeString, so typing "cafe" also
    // matches "Café". Whitespace is not trimmed, so a leading space becomes the first character of
    // the bucket key.
    val searchPrefix = normalizeString(searchText)

    // Returning here also keeps first() below from throwing on an empty string.
    if (searchPrefix.isEmpty()) {
        filteredList.value = emptyList()
        return
    }

    // The bucket key is the lower-cased first character of the normalized input plus the
    // direction, so "Café" with number "1" looks up "c1", as the raw resources are named in lower
    // case. A missing bucket yields no results instead of failing.
    val bucket = mapOfLists[searchPrefix.first().lowercaseChar().toString() + newNumber] ?: emptyList()

    // Rows match when their first column, with accents stripped, starts with the typed prefix
    // ignoring case. Empty rows are skipped through firstOrNull. At most 20 matches are kept,
    // which bounds the LazyColumn in SearchResultsView.
    filteredList.value = bucket
        .filter { it.firstOrNull()?.let { first -> normalizeString(first).startsWith(searchPrefix, ignoreCase = true) } == true }
        .take(20)
}
