package com.kunminx.architecture.domain.request;

import androidx.lifecycle.ViewModel;

/**
 * Base of the request view models: each requester fetches data and posts it to its results.
 */
public class Requester extends ViewModel {
}
