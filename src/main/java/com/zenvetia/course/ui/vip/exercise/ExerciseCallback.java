/*
 * Declares a subclass of ExerciseRequests that adds no members of its own.
 */
package com.zenvetia.course.ui.vip.exercise;

public class ExerciseCallback extends ExerciseRequests {



}
