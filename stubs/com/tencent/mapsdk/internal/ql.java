// Stands in for the map SDK's data-source listener (obfuscated name kept): a type the data manager qk only keeps and
// passes along.
package com.tencent.mapsdk.internal;

public class ql {
}
