package com.galnelix.app.data.bean

/** A point in the slide captcha's picture (Gson writes it as {"x":..,"y":..}). */
data class Point(var x: Double = 0.0, var y: Double = 0.0)
