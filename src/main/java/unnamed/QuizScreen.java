/*
 * Runs a picture quiz. The constructor builds the first round, and onChoice stores each Fake or
 * Real answer in userAnswers and advances round. It then either clears and rebuilds the form for
 * the next picture or, after the last one, counts matches against answers and shows a
 * ResultScreen. The focused button index is carried between rounds through
 * Main.instance.focusedButton. The back command returns to StartScreen from any round.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Item;

import de.vcbasic.silicon.Main;

/**
 * Quiz that shows a picture per round and asks whether it is fake or real.
 *
 */

public final class QuizScreen extends FormScreen implements ItemCommandHandler, CommandHandler
{

    private WrappedText fakeButton;
    private WrappedText realButton;

    private final UiCommand choiceCommand = new UiCommand(Texts.get(17), Command.OK, 1);
    private final UiCommand startCommand = new UiCommand(Texts.get(7), Command.BACK, 2);


    private int round = 0;
    /**
     * Entry i is the correct answer for round i, and true means real. The array length sets the
     * number of rounds.
     */
    private final boolean answers[] = new boolean[] { true, true, true, true, false, true, false, false, true, false, false, false, true, true, false};
    /**
     * Entries start as false, so a round whose answer was never stored is counted as a Fake
     * answer.
     */
    private final boolean userAnswers[] = new boolean[answers.length];

    private ChoiceList selectionList;

    public QuizScreen()
    {
        super(Texts.get(244), Styles.screenStyle);
        Main.instance.focusedButton = 0;
        buildRound();

    }

    private void buildRound()
    {
        try
        {
            // The picture for a round is loaded from "/b" + round + ".png", so round 3 loads
            // /b3.png; if loading throws, the round is shown without a picture but the buttons
            // still appear.
            ImageWidget picture = new ImageWidget("", ImageLoader.load("/b" + round + ".png"), 0, "");
            picture.setAppearanceMode(Item.PLAIN);   
            append(picture, Styles.pictureStyle);   
        }
        catch(Exception e)
        {
            System.out.println("cannot find picture!");
        }
        
            
    
    
        fakeButton = new WrappedText("", "Fake", Styles.buttonStyle);
        fakeButton.setDefaultCommand(choiceCommand);
        fakeButton.setItemCommandHandler(this);

        realButton = new WrappedText("", "Real", Styles.buttonStyle);
        realButton.setDefaultCommand(choiceCommand);
        realButton.setItemCommandHandler(this);

        selectionList = new ChoiceList(false);
        selectionList.append(fakeButton);
        selectionList.append(realButton);
  
        
        // Uses the index saved in onChoice, which the constructor first resets to 0, so the button
        // chosen last stays focused in the next round.
        selectionList.focus(Main.instance.focusedButton);

        append(selectionList, Styles.choiceListStyle);


        addCommand(choiceCommand);
        addCommand(startCommand);
        
        setCommandHandler(this);
        
    }

    public final void onChoice(UiCommand choiceCommand, Widget item)
    {
        if (choiceCommand == this.choiceCommand) // If one of the answer buttons has sent the event
        {
            if (item == fakeButton) // If the user has chosen "Fake"
            {
                userAnswers[round] = false;
            }
            else if (item == realButton)
            {
                userAnswers[round] = true;
            }

            // The answer is stored before the increment, so userAnswers[round] refers to the round
            // on screen; at 15 rounds the quiz ends after the answer with index 14.
            round++;
            if(round < answers.length) // If there are pictures left
                {
                    // This must be saved before removeAll discards the old list, because
                    // buildRound creates a new list that reads it.
                    Main.instance.focusedButton = selectionList.focusedIndex;
                    removeAll();
                    buildRound();
                    return;
                }
            
            int correctAnswers = countCorrect();
            ScreenManager.getInstance(Main.instance).show(new ResultScreen(correctAnswers, answers.length));
            
            
        }
    }

    public final void onCommand(UiCommand command, AppScreen displayable)
    {

        if (command == startCommand)
        {
            ScreenManager.getInstance(Main.instance).show(new StartScreen());
            
            
        }
    }
    
    private int countCorrect()
    {
        int correctQuestions = 0;
        for(int i = 0; i < answers.length; i++)
        {   
            // A round is correct when the stored answer equals the expected one, so answering Real
            // in round 0 matches answers[0], which is true.
            if(userAnswers[i] == answers[i])
            {
                correctQuestions++;
            }
        }
        
        return correctQuestions;
    }


}
