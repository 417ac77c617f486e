// Stand-in for the own live SDK's room sign-in parameters (com.melsanor.live.entity, SDK not served); the app sends them empty.
package com.melsanor.live.entity;

public class LiveAuthReqParam {
}
