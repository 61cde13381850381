/*
 * An empty View subclass built from a Context, with no members.
 */
package com.galnelix.app.widget

import android.content.Context
import android.view.View

class SearchViewLayout(context: Context) : View(context) {

}
