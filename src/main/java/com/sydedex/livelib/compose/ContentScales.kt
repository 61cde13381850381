package com.sydedex.livelib.compose

import androidx.compose.ui.layout.ContentScale

/**
 * The picture scalings a video page can switch between, each with its label; index 0 is the
 * default (the whole picture fits the screen).
 */
val CONTENT_SCALES: List<Pair<String, ContentScale>> = listOf(
    "适应" to ContentScale.Fit,
    "裁剪" to ContentScale.Crop,
    "拉伸" to ContentScale.FillBounds,
)
