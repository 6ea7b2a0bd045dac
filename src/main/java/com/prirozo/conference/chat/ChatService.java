package com.prirozo.conference.chat;

/** The conference chat service, one per process. */
public class ChatService {

	private static ChatService instance;

	private ChatService() {
	}

	/**
	 * Synchronized so two threads cannot both create an instance.
	 */
	public static synchronized ChatService getInstance() {
		if (instance == null) {
			instance = new ChatService();
		}
		return instance;
	}
}
