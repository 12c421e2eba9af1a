/*
 * Holds fixed alphabet flashcard tables: twenty-six letters and, for each letter, one picture and
 * one label in each of four groups, whose drawable prefixes are fv, an, tr and ob. The same 104
 * pictures are stored twice. One copy is a flat list with each group in a block of 26, and the
 * other is a 26-by-4 grid with one row per letter. Each picture table has a word table that shares
 * its indexes. All tables are static, so callers read them directly without creating an instance.
 */
package com.learning.kidsabclite.classes;

import com.learning.kidsabclite.R;

/**
 * Entries are paired only by position. Adding, removing or reordering an item in one table without
 * the same edit in its partner table pairs pictures with the wrong labels. The final modifier
 * fixes only each array reference, and the elements themselves can still be reassigned by any code
 * that reads the field.
 */
public class FlashcardData {


    /**
     * Index 0 is A and index 25 is Z, so a letter's index equals its offset from 'A'; for example,
     * 'C' - 'A' = 2. That index is also the letter's row in images and words, and its position
     * within each 26-entry block of images1 and words1.
     */
    public static final String[] letters = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

    /**
     * Flat list of 104 drawable resource ids in four blocks of 26, ordered fv, an, tr, ob, with
     * each block running from A to Z. An entry therefore sits at block * 26 + letter index. For
     * example, animal block 1 and letter C (index 2) give 1 * 26 + 2 = 28, which is an_s_cat. This
     * block order differs from the column order of images: the fv picture for letter i is
     * images1[i] here but images[i][2] in the grid.
     */
    public static final int[] images1 = {
            R.drawable.fv_s_apple,
            R.drawable.fv_s_banana,
            R.drawable.fv_s_carrot,
            R.drawable.fv_s_date,
            R.drawable.fv_s_eggplant,
            R.drawable.fv_s_feijoa,
            R.drawable.fv_s_grapes,
            R.drawable.fv_s_honeydew,
            R.drawable.fv_s_indian_red_chilli,
            R.drawable.fv_s_jackfruit,
            R.drawable.fv_s_kiwi,
            R.drawable.fv_s_lemon,
            R.drawable.fv_s_mango,
            R.drawable.fv_s_nectarine,
            R.drawable.fv_s_oragne,
            R.drawable.fv_s_pineapple,
            R.drawable.fv_s_quince,
            R.drawable.fv_s_raddish,
            R.drawable.fv_s_strawberry,
            R.drawable.fv_s_tomato,
            R.drawable.fv_s_ugni,
            R.drawable.fv_s_velvet_apple,
            R.drawable.fv_s_watermelon,
            R.drawable.fv_s_xigua,
            R.drawable.fv_s_yam,
            R.drawable.fv_s_zucchini,

            R.drawable.an_s_ant,
            R.drawable.an_s_bear,
            R.drawable.an_s_cat,
            R.drawable.an_s_dog,
            R.drawable.an_s_elephant,
            R.drawable.an_s_fox,
            R.drawable.an_s_giraffe,
            R.drawable.an_s_hippo,
            R.drawable.an_s_iguana,
            R.drawable.an_s_jaguar,
            R.drawable.an_s_kangaroo,
            R.drawable.an_s_lion,
            R.drawable.an_s_monkey,
            R.drawable.an_s_nilgai,
            R.drawable.an_s_owl,
            R.drawable.an_s_parrot,
            R.drawable.an_s_quail,
            R.drawable.an_s_rabbit,
            R.drawable.an_s_sheep,
            R.drawable.an_s_tiger,
            R.drawable.an_s_unicorn,
            R.drawable.an_s_vulture,
            R.drawable.an_s_wolf,
            R.drawable.an_s_xray_fish,
            R.drawable.an_s_yak,
            R.drawable.an_s_zebra,

            R.drawable.tr_s_airplane,
            R.drawable.tr_s_bus,
            R.drawable.tr_s_car,
            R.drawable.tr_s_dumper,
            R.drawable.tr_s_electric_train,
            R.drawable.tr_s_fire_engine,
            R.drawable.tr_s_glider,
            R.drawable.tr_s_helicopter,
            R.drawable.tr_s_ice_cart,
            R.drawable.tr_s_jeep,
            R.drawable.tr_s_kayak,
            R.drawable.tr_s_locomotive,
            R.drawable.tr_s_motorbike,
            R.drawable.tr_s_navy_cruiser,
            R.drawable.tr_s_ominibus,
            R.drawable.tr_s_parachute,
            R.drawable.tr_s_quad_bike,
            R.drawable.tr_s_raft,
            R.drawable.tr_s_scooter,
            R.drawable.tr_s_tractor,
            R.drawable.tr_s_unicycle,
            R.drawable.tr_s_van,
            R.drawable.tr_s_wagon,
            R.drawable.tr_s_xtrapolis,
            R.drawable.tr_s_yatch,
            R.drawable.tr_s_zepplin,

            R.drawable.ob_s_alarm_clock,
            R.drawable.ob_s_ball,
            R.drawable.ob_s_comb,
            R.drawable.ob_s_dice,
            R.drawable.ob_s_easter_eggs,
            R.drawable.ob_s_fan,
            R.drawable.ob_s_gift,
            R.drawable.ob_s_halmet,
            R.drawable.ob_s_ice_cream,
            R.drawable.ob_s_jacket,
            R.drawable.ob_s_ketchup,
            R.drawable.ob_s_lamp,
            R.drawable.ob_s_milk,
            R.drawable.ob_s_noodles,
            R.drawable.ob_s_oven,
            R.drawable.ob_s_pillow,
            R.drawable.ob_s_quill,
            R.drawable.ob_s_radio,
            R.drawable.ob_s_star,
            R.drawable.ob_s_toaster,
            R.drawable.ob_s_umbrella,
            R.drawable.ob_s_vacum_cleaner,
            R.drawable.ob_s_wallet,
            R.drawable.ob_s_xylophone,
            R.drawable.ob_s_yo_yo,
            R.drawable.ob_s_ziplock
    };

    /**
     * Labels for images1, paired by index, so words1 must keep exactly 104 entries in the same
     * block and letter order. For example, words1[28] is CAT, matching the cat picture at
     * images1[28]. The strings are upper case, and some contain spaces or hyphens, so a label is
     * not always a single word.
     */
    public static final String[] words1 = {
            "APPLE", "BANANA", "CARROT", "DATES", "EGGPLANT", "FEIJOA",
            "GRAPES", "HONEYDEW", "INDIAN RED CHILLI", "JACKFRUIT", "KIWI", "LEMON", "MANGO",
            "NECTARINE", "ORANGE", "PINEAPPLE", "QUINCE", "RADDISH", "STRAWBERRY",
            "TOMATO", "UGLI", "VELVET APPLE", "WATERMELON", "XIGUA", "YAM", "ZUCCHINI",
            "ANT", "BEAR", "CAT", "DOG", "ELEPHANT", "FOX", "GIRAFFE", "HIPPO", "IGUANA",
            "JAGUAR", "KANGAROO", "LION", "MONKEY", "NILGAI", "OWL", "PARROT", "QUAIL",
            "RABBIT", "SHEEP", "TIGER", "UNICORN", "VULTURE", "WOLF", "X-RAY FISH", "YAK", "ZEBRA",
            "AEROPLANE", "BUS", "CAR", "DUMPER", "ELECTRIC TRAIN", "FIRE ENGINE", "GLIDER", "HELICOPTER",
            "ICE CREAM CART", "JEEP", "KAYAK", "LOCOMOTIVE", "MOTOR BIKE", "NAVY CRUISER", "OMNIBUS",
            "PARACHUTE", "QUAD BIKE", "RAFT", "SCOOTER", "TRACTOR", "UNICYCLE", "VAN", "WAGON", "XTRAPOLIS", "YACHT",
            "ZEPPELIN", "ALARM CLOCK", "BALL", "COMB", "DICE", "EGGS", "FAN", "GIFT", "HELMET",
            "ICE CREAM", "JACKET", "KETCHUP", "LAMP", "MILK", "NOODLES", "OVEN", "PILLOW", "QUILL",
            "RADIO", "STAR", "TOASTER", "UMBRELLA", "VACUUM CLEANER", "WALLET", "XYLOPHONE", "YO-YO", "ZIPLOCK"
    };

    /**
     * Grid of the same drawable ids with one row per letter, where row i matches letters[i]. The
     * four columns are ordered an, tr, fv, ob, so row 2 holds cat, car, carrot and comb. In
     * general, images[i][j] equals images1[b * 26 + i], where column j maps to block b as 0 to 1,
     * 1 to 2, 2 to 0 and 3 to 3. For instance, images[2][1] is images1[2 * 26 + 2] = images1[54],
     * the car.
     */
    public static final int[][] images ={
            {R.drawable.an_s_ant, R.drawable.tr_s_airplane, R.drawable.fv_s_apple, R.drawable.ob_s_alarm_clock},
            {R.drawable.an_s_bear, R.drawable.tr_s_bus, R.drawable.fv_s_banana, R.drawable.ob_s_ball },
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
            {R.drawable.an_s_yak, R.drawable.tr_s_yatch, R.drawable.fv_s_yam, R.drawable.ob_s_yo_yo },
            {R.drawable.an_s_zebra, R.drawable.tr_s_zepplin, R.drawable.fv_s_zucchini, R.drawable.ob_s_ziplock}
    } ;

    /**
     * Labels for images, paired cell by cell, so words[2][0] is CAT for the an_s_cat picture at
     * images[2][0]. Every row has four entries in the an, tr, fv, ob column order. These strings
     * are separate literals from words1, so editing a label in one table leaves the matching label
     * in the other unchanged.
     */
    public static final String[][] words ={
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
            {"ZEBRA", "ZEPPELIN", "ZUCCHINI", "ZIPLOCK"}
    } ;





}
