package com.galnelix.app.domain.request;

import com.kunminx.architecture.domain.request.Requester;

/**
 * The web pages' activity-scoped requester; the pages request nothing through it yet.
 */
public class WebviewRequester extends Requester {
}
