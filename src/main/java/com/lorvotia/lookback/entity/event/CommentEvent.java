/*
 * Declares an empty public class with no fields or behaviour.
 */
package com.lorvotia.lookback.entity.event;

public class CommentEvent {
}
