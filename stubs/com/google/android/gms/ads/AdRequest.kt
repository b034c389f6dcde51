// Stand-in for Google's ads SDK: a request carries nothing, as there is no ad server to send it to.
package com.google.android.gms.ads

class AdRequest private constructor() {
    /**
     * The SDK's Builder also has setters such as addKeyword; this one offers only build.
     */
    class Builder {
        fun build() = AdRequest()
    }
}

// Stand-in for Google's ads SDK: why a load failed.
class LoadAdError(val message: String)
