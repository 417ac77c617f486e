package com.melsanor.live.entity

/**
 * The live-service login token answer: the signed payload (JWT) the app sends on as its token.
 */
class PayLoadEntity {
    var payload: String = ""
}
