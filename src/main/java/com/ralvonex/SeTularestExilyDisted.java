// The table bounds the engine returns (SeAnchanizeOunfernArtay.findTiming): BoundsRecord under the engine's name.
package com.ralvonex;

public class SeTularestExilyDisted extends BoundsRecord {
}
