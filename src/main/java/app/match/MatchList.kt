/*
 * A named, labelled group of matches with a loaded flag.
 */
package app.match

import java.util.ArrayList

class MatchList {
    var loaded = false
    var name = ""
    var label = ""
    /**
     * Reading this before it is assigned, including through getMatches, throws.
     */
    lateinit var matchArrayList: ArrayList<Match>
    fun getMatches() = matchArrayList
}
