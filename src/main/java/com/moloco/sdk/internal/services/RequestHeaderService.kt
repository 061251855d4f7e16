/* Moloco's request header service; its header callback adds the mediation and app-bundle headers. */
package com.moloco.sdk.internal.services

class RequestHeaderService
