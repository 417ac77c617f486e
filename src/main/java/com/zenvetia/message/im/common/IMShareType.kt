/*
 * Names the kinds of shared content, each tied to a fixed integer.
 */
package com.zenvetia.message.im.common

enum class IMShareType(val value:Int){

    NONE(0),QUESTION(1),ANSWER(2),MEDAL(3),TOPIC(4),POST(5),FORK_SCHOOL(6),SUBJECT(7),TIKU(8),HTML(9),SIGNIN(10),TEAMGROUP(11);
}
