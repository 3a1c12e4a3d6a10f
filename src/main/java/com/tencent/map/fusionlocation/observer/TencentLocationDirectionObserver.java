package com.tencent.map.fusionlocation.observer;

import java.util.Observer;

/**
 * An observer of the location adapter's filtered headings: update receives each
 * TencentLocationDirection.
 */
public abstract class TencentLocationDirectionObserver implements Observer {
}
