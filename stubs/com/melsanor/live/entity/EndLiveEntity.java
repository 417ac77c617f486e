// Stand-in for the own live SDK's "live ended" message (com.melsanor.live.entity, SDK not served); its fields are read by no one.
package com.melsanor.live.entity;

public class EndLiveEntity {
}
