package zallatro.yummy.recipes.models;

import java.util.List;

/** The recipes of cooker.json, under its key "cooker". */
public class CookerWrapper {
    private List<RecipesModel> cooker;

    public List<RecipesModel> getCooker() {
        return cooker;
    }
}
