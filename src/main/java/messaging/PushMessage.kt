package messaging

/** The push message the messaging service receives: Firebase's RemoteMessage. */
typealias PushMessage = com.google.firebase.messaging.RemoteMessage
