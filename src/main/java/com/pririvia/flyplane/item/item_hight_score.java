package com.pririvia.flyplane.item;

/**
 * One row of the top list: its rank label, the player's name and the score as the server sent it.
 */
public class item_hight_score {
	private String number;
	private String name;
	private String score;

	public item_hight_score(String number, String name, String score) {
		this.number = number;
		this.name = name;
		this.score = score;
	}

	public String getNumber() {
		return number;
	}

	public String getName() {
		return name;
	}

	public String getScore() {
		return score;
	}
}
