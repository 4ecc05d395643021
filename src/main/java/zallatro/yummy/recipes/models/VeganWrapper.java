package zallatro.yummy.recipes.models;

import java.util.List;

/** The recipes of vegan.json, under its key "vegan". */
public class VeganWrapper {
    private List<RecipesModel> vegan;

    public List<RecipesModel> getVegan() {
        return vegan;
    }
}
