package com.norbedex.answer.bean.home;

/**
 * A notice of the moments feed, carried by PyqSelfEvent.
 */
public class TiShiBean {
}
