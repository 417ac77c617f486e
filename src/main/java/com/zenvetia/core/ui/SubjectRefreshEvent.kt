package com.zenvetia.core.ui

/** Posted when the question guide closes from a subject page (source 2): the subject's data is to be reloaded. */
class SubjectRefreshEvent
