// Stand-in for com.google.android.gms.common.api.Api (play-services-base): an API that a
// GoogleApiClient asks for. The stand-in client serves location alone.
package com.google.android.gms.common.api;

public final class Api {
}
