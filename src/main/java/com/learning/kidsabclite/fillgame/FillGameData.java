/*
 * Holds the letter and picture tables and the per-game state for the easy and medium fill modes.
 * resetGame must run first: it zeroes the score, sets points to 3 and fills a pool of 24 item
 * indices. After that, nextItem draws indices from the pool without repeats until it is empty, and
 * then opens the score screen and finishes the calling activity. pickDistractors and randomSlot
 * supply, for each round, three other letter indices and the slot where the right letter goes.
 */
package com.learning.kidsabclite.fillgame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.learning.kidsabclite.R;

import java.util.ArrayList;
import java.util.Random;

class FillGameData {
    
    /**
     * The 26 letters in alphabet order. Index i here matches row i of PICTURE_IDS and
     * PICTURE_NAMES.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    
    /**
     * Has 26 rows, one per letter, each with four drawable ids. Each id pairs by position with the
     * caption in the same cell of PICTURE_NAMES.
     */
    static final int[][] PICTURE_IDS = { 
        {R.drawable.an_s_ant, R.drawable.tr_s_airplane, R.drawable.fv_s_apple, R.drawable.ob_s_alarm_clock}, 
        {R.drawable.an_s_bear, R.drawable.tr_s_bus, R.drawable.fv_s_banana, R.drawable.ob_s_ball}, 
        {R.drawable.an_s_cat, R.drawable.tr_s_car, R.drawable.fv_s_carrot, R.drawable.ob_s_comb}, 
        {R.drawable.an_s_dog, R.drawable.tr_s_dumper, R.drawable.fv_s_date, R.drawable.ob_s_dice},
        {R.drawable.an_s_elephant, R.drawable.tr_s_electric_train, R.drawable.fv_s_eggplant, R.drawable.ob_s_easter_eggs},
        {R.drawable.an_s_fox, R.drawable.tr_s_fire_engine, R.drawable.fv_s_feijoa, R.drawable.ob_s_fan},
        {R.drawable.an_s_giraffe, R.drawable.tr_s_glider, R.drawable.fv_s_grapes, R.drawable.ob_s_gift},
        {R.drawable.an_s_hippo, R.drawable.tr_s_helicopter, R.drawable.fv_s_honeydew, R.drawable.ob_s_halmet},
        {R.drawable.an_s_iguana, R.drawable.tr_s_ice_cart, R.drawable.fv_s_indian_red_chilli, R.drawable.ob_s_ice_cream},
        {R.drawable.an_s_jaguar, R.drawable.tr_s_jeep, R.drawable.fv_s_jackfruit, R.drawable.ob_s_jacket},
        {R.drawable.an_s_kangaroo, R.drawable.tr_s_kayak, R.drawable.fv_s_kiwi, R.drawable.ob_s_ketchup},
        {R.drawable.an_s_lion, R.drawable.tr_s_locomotive, R.drawable.fv_s_lemon, R.drawable.ob_s_lamp},
        {R.drawable.an_s_monkey, R.drawable.tr_s_motorbike, R.drawable.fv_s_mango, R.drawable.ob_s_milk},
        {R.drawable.an_s_nilgai, R.drawable.tr_s_navy_cruiser, R.drawable.fv_s_nectarine, R.drawable.ob_s_noodles},
        {R.drawable.an_s_owl, R.drawable.tr_s_ominibus, R.drawable.fv_s_oragne, R.drawable.ob_s_oven},
        {R.drawable.an_s_parrot, R.drawable.tr_s_parachute, R.drawable.fv_s_pineapple, R.drawable.ob_s_pillow},
        {R.drawable.an_s_quail, R.drawable.tr_s_quad_bike, R.drawable.fv_s_quince, R.drawable.ob_s_quill},
        {R.drawable.an_s_rabbit, R.drawable.tr_s_raft, R.drawable.fv_s_raddish, R.drawable.ob_s_radio},
        {R.drawable.an_s_sheep, R.drawable.tr_s_scooter, R.drawable.fv_s_strawberry, R.drawable.ob_s_star},
        {R.drawable.an_s_tiger, R.drawable.tr_s_tractor, R.drawable.fv_s_tomato, R.drawable.ob_s_toaster},
        {R.drawable.an_s_unicorn, R.drawable.tr_s_unicycle, R.drawable.fv_s_ugni, R.drawable.ob_s_umbrella},
        {R.drawable.an_s_vulture, R.drawable.tr_s_van, R.drawable.fv_s_velvet_apple, R.drawable.ob_s_vacum_cleaner},
        {R.drawable.an_s_wolf, R.drawable.tr_s_wagon, R.drawable.fv_s_watermelon, R.drawable.ob_s_wallet},
        {R.drawable.an_s_xray_fish, R.drawable.tr_s_xtrapolis, R.drawable.fv_s_xigua, R.drawable.ob_s_xylophone},
        {R.drawable.an_s_yak, R.drawable.tr_s_yatch, R.drawable.fv_s_yam, R.drawable.ob_s_yo_yo},
        {R.drawable.an_s_zebra, R.drawable.tr_s_zepplin, R.drawable.fv_s_zucchini, R.drawable.ob_s_ziplock}};

    /**
     * These are the captions shown for the pictures; they are in the same 26 by 4 layout as
     * PICTURE_IDS, so both arrays must be edited together.
     */
    public static final String[][] PICTURE_NAMES = { 
        {"ANT", "AEROPLANE", "APPLE", "ALARM CLOCK"},
        {"BEAR", "BUS", "BANANA", "BALL"}, 
        {"CAT", "CAR", "CARROT", "COMB"}, 
        {"DOG", "DUMPER", "DATES", "DICE"}, 
        {"ELEPHANT", "ELECTRIC TRAIN", "EGGPLANT", "EGGS"}, 
        {"FOX", "FIRE ENGINE", "FEIJOA", "FAN"}, 
        {"GIRAFFE", "GLIDER", "GRAPES", "GIFT"}, 
        {"HIPPO", "HELICOPTER", "HONEYDEW", "HELMET"}, 
        {"IGUANA", "ICECREAM CART", "INDIAN RED CHILLI", "ICE CREAM"}, 
        {"JAGUAR", "JEEP", "JACKFRUIT", "JACKET"}, 
        {"KANGAROO", "KAYAK", "KIWI", "KETCHUP"}, 
        {"LION", "LOCOMOTIVE", "LEMON", "LAMP"}, 
        {"MONKEY", "MOTOR BIKE", "MANGO", "MILK"}, 
        {"NILGAI", "NAVY CRUISER", "NECTARINE", "NOODLES"}, 
        {"OWL", "OMNIBUS", "ORANGE", "OVEN"}, 
        {"PARROT", "PARACHUTE", "PINEAPPLE", "PILLOW"}, 
        {"QUAIL", "QUAD BIKE", "QUINCE", "QUILL"}, 
        {"RABBIT", "RAFT", "RADISH", "RADIO"}, 
        {"SHEEP", "SCOOTER", "STRAWBERRY", "STAR"}, 
        {"TIGER", "TRACTOR", "TOMATO", "TOASTER"}, 
        {"UNICORN", "UNICYCLE", "UGLI", "UMBRELLA"}, 
        {"VULTURE", "VAN", "VELVET APPLE", "VACUUM CLEANER"}, 
        {"WOLF", "WAGON", "WATERMELON", "WALLET"}, 
        {"X-RAY FISH", "XTRAPOLIS", "XIGUA", "XYLOPHONE"}, 
        {"YAK", "YACHT", "YAM", "YO YO"}, 
        {"ZEBRA", "ZEPPELIN", "ZUCCHINI", "ZIPLOCK"}};
    
    /**
     * Pool of Integer item indices that have not been drawn yet. It is null until resetGame
     * creates it, so calling nextItem before resetGame fails.
     */
    private ArrayList remainingItems;
    
    /**
     * Starts at 3 and is put into the score screen's extras under the key "point".
     */
    public int points = 3;
    public int score = 0;
    /**
     * The number of distractor letters pickDistractors returns, and the length of CHOICE_SLOTS.
     */
    private static final int CHOICES = 3;

    // counts down as medium-mode items are drawn
    private int remainingCount = 24;
    /**
     * Only the length of this array is read, so randomSlot returns 0, 1 or 2.
     */
    private static final int[] CHOICE_SLOTS = new int[CHOICES];
  
    
    /**
     * Draw the next item at random for the given mode; when none are left,
     * open the score screen instead.
     * 
     * @param context the game screen, which starts the score screen and then finishes
     * @param mode game mode is easy or medium
     * @return the index of the drawn item, or 0 if none was drawn.
     */
    public int nextItem(Context context, String mode) {
        // Reading size() here throws if resetGame has not run yet.
        int total = remainingItems.size();
        int rand = 0;
        final Random r = new Random();
        // The comparison ignores case. Any mode other than easy or medium draws nothing and
        // returns 0.
        if (mode.equalsIgnoreCase("easy")) {
            // With the pool empty, the method sends score, points and the mode to
            // ScoreActivityFill and returns 0. The context must be an Activity, or the cast to
            // finish it fails.
            if (total == 0) {
                final Bundle extras = new Bundle();
                final Intent i = new Intent(context, ScoreActivityFill.class);
                extras.putInt("score", score);
                extras.putInt("point", points);
                extras.putString("from_mode", "easy");
                i.putExtras(extras);
                // FLAG_ACTIVITY_NO_HISTORY keeps the score screen out of the back stack once the
                // user leaves it.
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                context.startActivity(i);
                ((Activity) context).finish();
            }
            else {
                if (total > 0) {
                    rand = r.nextInt(total);
                }
                // remove(int) removes by position and returns the stored Integer, so each index is
                // handed out once per game. For example, drawing position 5 from the full pool 0
                // to 23 returns 5 and leaves 23 entries.
                rand = (Integer)remainingItems.remove(rand);
            }
        } else if(mode.equalsIgnoreCase("medium")) {
            if (total == 0) {
                final Bundle extras = new Bundle();
                final Intent i = new Intent(context, ScoreActivityFill.class);
                extras.putInt("score", score);
                extras.putInt("point", points);
                extras.putString("from_mode", "medium");
                i.putExtras(extras);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                context.startActivity(i);
                ((Activity) context).finish();
            }
            else {
                if (total > 0) {
                    rand = r.nextInt(total);
                }
                rand = (Integer)remainingItems.remove(rand);
                // Only the medium branch decrements this counter.
                remainingCount--;
            }
        }
        return rand;
    }
    
    /**
     * Randomly pick letters other than the letter taking part in the round
     * and the two letters after it.
     * 
     * @param actualLetter actual letter in the round
     * @return a list of letter indices to be displayed as choice buttons. 
     */
    public ArrayList pickDistractors(int actualLetter) {
        // This is 26, so the picked indices run from 0 to 25.
        final int total = LETTERS.length;
        final Random r = new Random();
        ArrayList choices = new ArrayList();
        int index;
        // pick CHOICES number of distinct random letter indices that are not
        // the actual letter nor one of the two letters following it
        for (int i = 0; i < CHOICES;) {
            index = r.nextInt(total);
            if (!choices.contains(index) && index != actualLetter
                    && index != actualLetter + 1 && index != actualLetter + 2) {
                choices.add(index);
                i++;
            }
        }
        // The list holds Integer indices into LETTERS, in the order they were picked.
        return choices;
    }
    
    /**
     * Reset the state of the game.
     */
    public void resetGame() {
        // Both counters go back to their starting values, so a new game does not carry over the
        // previous score.
        score = 0;
        points = 3;
        // fill the pool of item indices that nextItem draws from at random
        remainingItems = new ArrayList();
        // This adds the indices 0 to 23. The largest value nextItem can return is 23, and 23 + 2 =
        // 25 is the last index of LETTERS.
        for (int i=0; i< 24; i++) {
            remainingItems.add(i);
        }
    }
    
    /**
     * Randomly pick a slot where actual letter choice button has to be showed.
     * 
     * @return slot index for actual letter choice button. 
     */
    public int randomSlot() {
        final int total = CHOICE_SLOTS.length;
        final Random r = new Random();
        // Each slot from 0 to CHOICES - 1 is equally likely, and a new Random is made on each
        // call.
        return r.nextInt(total);
    }
    
}
