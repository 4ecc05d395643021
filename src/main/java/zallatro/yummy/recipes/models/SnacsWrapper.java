package zallatro.yummy.recipes.models;

import java.util.List;

/** The recipes of snacs.json, under its key "snacs". */
public class SnacsWrapper {
    private List<RecipesModel> snacs;

    public List<RecipesModel> getSnacs() {
        return snacs;
    }
}
