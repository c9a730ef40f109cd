/*
 * Declares an empty class with no state, so only its type carries meaning.
 */
package com.norbedex.answer.event;

public class ShuaxinEvent {
}
