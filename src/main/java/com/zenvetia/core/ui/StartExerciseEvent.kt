package com.zenvetia.core.ui

/** Posted by the question guide's start button outside the main knowledge tree: the page starts its exercise. */
class StartExerciseEvent
