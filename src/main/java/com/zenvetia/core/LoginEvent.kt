package com.zenvetia.core

/** Posted on the EventBus when a one-click login has finished, so the launch screen closes. */
object LoginEvent
